/*
 * Builds two independent MyBatis-Plus stacks, so mappers in one package run against one database
 * and mappers in the other package run against the second. Each nested configuration binds its
 * DataSource from its own spring.datasource prefix and builds a SqlSessionFactory on it from its
 * own mapper XML folder. It then points a @MapperScan at that factory by bean name, so the bean
 * method names must match the sqlSessionFactoryRef strings.
 */
package com.calnelor.receipt.manager.config;

import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;

import javax.sql.DataSource;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Two databases: the manager's own tables (dao.mapper.manager) and the receipt service's sharded
 * bill tables (dao.mapper.server), each with its DataSource, SqlSessionFactory and mapper XML.
 */
@Configuration
public class DataSourceConfig {

    @Configuration
    @MapperScan(basePackages = "com.calnelor.receipt.manager.dao.mapper.manager", annotationClass = Mapper.class,
            sqlSessionFactoryRef = "managerSqlSessionFactory")
    static class ManagerDataSourceConfig {

        @Bean
        @ConfigurationProperties("spring.datasource.manager")
        public DataSource managerDataSource() {
            return DataSourceBuilder.create().build();
        }

        @Bean
        public SqlSessionFactory managerSqlSessionFactory(@Qualifier("managerDataSource") DataSource dataSource) throws Exception {
            return sqlSessionFactory(dataSource, "classpath:mapper/manager/*.xml");
        }
    }

    @Configuration
    @MapperScan(basePackages = "com.calnelor.receipt.manager.dao.mapper.server", annotationClass = Mapper.class,
            sqlSessionFactoryRef = "serverSqlSessionFactory")
    static class ServerDataSourceConfig {

        @Bean
        @ConfigurationProperties("spring.datasource.server")
        public DataSource serverDataSource() {
            return DataSourceBuilder.create().build();
        }

        @Bean
        public SqlSessionFactory serverSqlSessionFactory(@Qualifier("serverDataSource") DataSource dataSource) throws Exception {
            return sqlSessionFactory(dataSource, "classpath:mapper/server/*.xml");
        }
    }

    /**
     * Uses MyBatis-Plus's factory bean rather than the plain MyBatis one, so its annotations and
     * the mapper XML share one configuration. A pattern that matches no files leaves the factory
     * with no XML statements.
     */
    private static SqlSessionFactory sqlSessionFactory(DataSource dataSource, String mapperLocations) throws Exception {
        MybatisSqlSessionFactoryBean factoryBean = new MybatisSqlSessionFactoryBean();
        factoryBean.setDataSource(dataSource);
        factoryBean.setMapperLocations(new PathMatchingResourcePatternResolver().getResources(mapperLocations));
        return factoryBean.getObject();
    }
}
